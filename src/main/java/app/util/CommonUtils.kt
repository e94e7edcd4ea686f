/*
 * Groups stateless static helpers that Java callers reach through @JvmStatic: integer and float
 * arithmetic for hashes and scaling, string joining that either builds a new string or appends
 * into a caller's StringBuilder, reading a binder from a Parcel, ClassCastException throws, and
 * logging. No state is kept between calls, so call order matters only where a caller reuses the
 * same builder across several appends.
 */
package app.util

import android.os.Parcel
import android.util.Log
import com.google.android.gms.dynamic.IObjectWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.fragments.NearbyPlacesFragment

object CommonUtils {

    @JvmStatic
    fun hashCombineInt(h: Int, hf: Int, mult: Int): Int {
        // Int.hashCode() is the value itself, so this is (hf + h) * mult. With h=3, hf=1 and
        // mult=31 the result is 124. Overflow wraps silently.
        return ((hf + h.hashCode()) * mult)
    }

    @JvmStatic
    fun hashCombineDouble(value: Double, offset: Int, mult: Int): Int {
        // Double.hashCode() folds the value's bit pattern, so equal doubles give equal results.
        // The sum and the product wrap on overflow.
        return ((value.hashCode() + offset) * mult)
    }

    @JvmStatic
    fun scaleOffset(x: Int, scale: Int, denom: Int, offset: Int): Int {
        // The product comes before the integer division, so truncation happens once at the end.
        // With x=7, scale=3, denom=2 and offset=1, 21/2 is 10 and the result is 11. A denom of 0
        // throws ArithmeticException.
        return (x * scale / denom) + offset
    }

    @JvmStatic
    fun scaleDifference(a: Float, b: Float, scale: Float, translate: Float): Float {
        // With a=5, b=2, scale=2 and translate=1 the result is 7.
        return (a - b) * scale + translate
    }

    @JvmStatic
    fun concatThree(part1: String?, part2: String?, part3: String?): String {
        // Nullable plus writes a null part as the text "null", so ("a", null, "b") gives "anullb".
        return part1 + part2 + part3
    }

    @JvmStatic
    fun concatTwo(part1: String?, part2: String?): String {
        // A null part2 is appended as "null".
        return StringBuilder(part1).append(part2).toString()
    }


    @JvmStatic
    fun readObjectWrapper(dataPosition: Parcel): IObjectWrapper {
        val iObjectWrapper: IObjectWrapper =
            IObjectWrapper.Stub.asInterface(dataPosition.readStrongBinder())
        // The parcel is recycled before returning, so the caller must not read it or recycle it
        // again after this call.
        dataPosition.recycle()
        return iObjectWrapper
    }


    @JvmStatic
    fun throwIfNotNull(result: Any?){
        // Null returns quietly. Any non-null value throws, whatever its type.
        if (result!=null){
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun getFragmentString(fragment: NearbyPlacesFragment, requestId: Int, message: String): String{
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        return fragment.requireContext().getString(requestId)
    }

    @JvmStatic
    fun concatWithInt(beforeInt: String, intValue: Int, afterInt: String): String {
        return StringBuilder(beforeInt).append(intValue).append(afterInt).toString()
    }

    @JvmStatic
    fun concatTwoInts(
        beforeFirstInt: String,
        firstInt: Int,
        middleString: String,
        secondInt: Int
    ): String {

        return StringBuilder(beforeFirstInt).append(firstInt).append(middleString).append(secondInt).toString()
    }

    @JvmStatic
    fun concatLong(beforeBatteryPercentage: String, batteryPercentage: Long): String {

       return StringBuilder(beforeBatteryPercentage).append(batteryPercentage).toString()
    }

    @JvmStatic
    fun concatFragment(str1: String, str2: Fragment, str3: String): String {
        // The fragment contributes its toString() text.
        return StringBuilder(str1).append(str2).append(str3).toString()
    }

    @JvmStatic
    fun concatPlain(str1: String, str2: String): String {
        return str1 + str2
    }

    @JvmStatic
    fun concatStrings(str1: String, str2: String, str3: String): String {
        return StringBuilder(str1).append(str2).append(str3).toString()
    }

    @JvmStatic
    fun concatFour(str1: String, str2: String, str3: String, str4: String): String {
        return str1 + str2 + str3 + str4
    }

    @JvmStatic
    fun appendLongAndString(sb: StringBuilder, longValue: Long, stringValue: String): String {
        // Appends into the caller's builder, so the result includes what it already held. A
        // builder holding "id=" with 5 and "s" returns "id=5s" and keeps that text.
        sb.append(longValue)
        sb.append(stringValue)
        return sb.toString()
    }

    @JvmStatic
    fun appendTwoAndGet(sb: StringBuilder, str1: String, str2: String): String {
        sb.append(str1)
        sb.append(str2)
        return sb.toString()
    }

    @JvmStatic
    fun appendList(sb: StringBuilder, list: List<*>, str: String): String {
        // The list is written through its toString, for example [1, 2].
        sb.append(list)
        sb.append(str)
        return sb.toString()
    }

    @JvmStatic
    fun buildMessage(str1: String, int1: Int, str2: String, int2: Int, str3: String): StringBuilder {
        // Returns the builder instead of a string so callers can keep appending.
        return StringBuilder(str1).append(int1).append(str2).append(int2).append(str3)
    }

    @JvmStatic
    fun buildIntMessage(prefix: String, valueInt: Int, suffix: String, prefix2: String, suffix2: String): StringBuilder {
        return StringBuilder(prefix).append(valueInt).append(suffix).append(prefix2).append(suffix2)
    }

    @JvmStatic
    fun buildTwo(str1: String, str2: String, str3: String): StringBuilder {
        return StringBuilder(str1).append(str2).append(str3)
    }

    @JvmStatic
    fun logError(e: ExceptionInInitializerError) {
        // A null message is logged as the text "null".
        logs(e.message.toString())
    }

    @JvmStatic
    fun throwCastError(value: Any?) {
        // Throws on every call; the argument is never examined.
        throw ClassCastException()
    }

    @JvmStatic
    fun logDebug(title: String, message: String, tag: String) {
        // The tag comes last in the parameters, and title and message are joined with no
        // separator.
        Log.d(tag, title + message)
    }

    @JvmStatic
    fun appendDouble(stringBuilder: StringBuilder, str1: String, double: Double, str2: String) {
        // Only mutates the given builder and returns nothing. A double such as 1.5 is appended as
        // "1.5".
        stringBuilder.append(str1)
        stringBuilder.append(double)
        stringBuilder.append(str2)

    }

    @JvmStatic
    fun appendFour(stringBuilder: StringBuilder, str1: String, str2: String, str3: String, str4: String) {
        // Mutates the caller's builder in argument order and returns nothing.
        stringBuilder.append(str1)
        stringBuilder.append(str2)
        stringBuilder.append(str3)
        stringBuilder.append(str4)
    }
}
