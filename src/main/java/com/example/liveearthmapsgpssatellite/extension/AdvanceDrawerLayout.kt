package com.example.liveearthmapsgpssatellite.extension

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout whose content view shrinks, rounds its corners and rises as a drawer slides
 * open, moving aside with the drawer. Each effect is set per drawer gravity.
 */
class AdvanceDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    private class Setting(var scale: Float = 1f, var radius: Float = 0f, var elevation: Float = 0f)

    // Keyed by the gravity as given (START / END / LEFT / RIGHT).
    private val settings = HashMap<Int, Setting>()
    private var contentRadius = 0f

    private val roundedOutline = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, contentRadius)
        }
    }

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                updateContent(drawerView, slideOffset)
            }
        })
    }

    /** percentage: the content's scale when the drawer is fully open, e.g. 0.8. */
    fun setViewScale(gravity: Int, percentage: Float) {
        settings.getOrPut(gravity) { Setting() }.scale = percentage
    }

    fun setRadius(gravity: Int, radius: Float) {
        settings.getOrPut(gravity) { Setting() }.radius = radius
    }

    fun setViewElevation(gravity: Int, elevation: Float) {
        settings.getOrPut(gravity) { Setting() }.elevation = elevation
    }

    private fun updateContent(drawerView: View, slideOffset: Float) {
        val direction = layoutDirection
        val drawerGravity = GravityCompat.getAbsoluteGravity(
            (drawerView.layoutParams as LayoutParams).gravity, direction
        ) and Gravity.HORIZONTAL_GRAVITY_MASK
        val setting = settings.entries.firstOrNull {
            (GravityCompat.getAbsoluteGravity(it.key, direction) and Gravity.HORIZONTAL_GRAVITY_MASK) ==
                drawerGravity
        }?.value ?: return
        val content = findContentView() ?: return

        val scale = 1f - (1f - setting.scale) * slideOffset
        val fromLeft = drawerGravity == Gravity.LEFT
        // The content's edge next to the drawer stays at the drawer's edge.
        content.pivotX = if (fromLeft) 0f else content.width.toFloat()
        content.pivotY = content.height / 2f
        content.scaleX = scale
        content.scaleY = scale
        val shift = drawerView.width * slideOffset
        content.translationX = if (fromLeft) shift else -shift
        content.elevation = setting.elevation * slideOffset

        contentRadius = setting.radius * slideOffset
        if (content.outlineProvider !== roundedOutline) {
            content.outlineProvider = roundedOutline
        }
        content.clipToOutline = contentRadius > 0f
        content.invalidateOutline()
    }

    /** The child that is not a drawer (no horizontal gravity). */
    private fun findContentView(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val gravity = (child.layoutParams as LayoutParams).gravity
            if ((gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.NO_GRAVITY) return child
        }
        return null
    }
}
