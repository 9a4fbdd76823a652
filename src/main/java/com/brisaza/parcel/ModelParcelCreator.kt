/*
 * Rebuilds model, layout and badge objects from an Android Parcel, choosing one of thirty classes
 * by the kind fixed for each creator instance. createFromParcel must read fields in exactly the
 * order and encoding the matching writer used. newArray must map every kind to the same class that
 * createFromParcel builds for it. Some branches fill a fresh instance by assignment, and others
 * pass the reads straight into constructor calls, which relies on Kotlin evaluating arguments left
 * to right. Kinds 0 to 28 each pick their own class, and any other value, including a negative
 * one, falls back to LoadsDto.
 */
package com.brisaza.parcel

import android.os.Parcel
import android.os.Parcelable
import badge.ParcelableBadgeState
import app.collections.ConfigMapFactory
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.c_2
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.o_2
import com.google.android.material.timepicker.g_2
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.model.BankDropdownModel
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.enums.LoadingWindow
import com.brisaza.core.enums.PaymentWindow
import com.brisaza.core.model.AddaModel
import com.brisaza.core.model.LoadsDto
import com.brisaza.core.model.ShipmentLocationsResponseDto
import layout.FlexLayoutParams
import layout.ParcelableIntPair
import records.ParcelableRecordEight
import records.ParcelableRecordEleven
import records.ParcelableRecordFifteen
import records.ParcelableRecordFourteen
import records.ParcelableRecordNine
import records.ParcelableRecordTen
import records.ParcelableRecordThirteen
import records.ParcelableRouteGroup
import records.ParcelableRouteItem
import records.ParcelableTimeRange
import records.ParcelableTokenBase
import serialization.ParcelableMapReader
import state.ParcelableValueHolder
import java.io.Serializable
import java.util.Locale

// Shared creator; kind selects which parcelable type is built.
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ModelParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch must consume exactly the bytes its writer produced. Reading one field too many
     * or too few shifts every later read, both inside this object and in anything the caller reads
     * from the same parcel afterwards. Inside a constructor call the arguments run left to right,
     * so the argument order is the stream order.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ParcelableRecordOne(parcel)
        1 -> AddaFragmentComponentEntry(parcel)
        2 -> ParcelableRecordThree(parcel)
        // Only the first seven constructor arguments come from the stream: three ints, then four
        // strings. The last three are fixed, so this branch consumes nothing more.
        3 -> ParcelableRecordFour(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            null,
            null,
            false
        )
        4 -> ParcelableRecordFive(parcel)
        5 -> ParcelableRecordSix(parcel)
        6 -> ParcelableTokenBase(parcel)
        // The empty instance is filled by assignment, so the stream order is title, subtitle and
        // description, then the start and end longs.
        7 -> with(ParcelableTimeRange()) {
            title = parcel.readString()
            subtitle = parcel.readString()
            description = parcel.readString()
            startTime = parcel.readLong()
            endTime = parcel.readLong()
            this
        }
        8 -> ParcelableRecordEight(parcel)
        9 -> ParcelableRecordNine(parcel)
        10 -> ParcelableRecordTen(parcel)
        11 -> ParcelableRecordEleven(parcel)
        // selectedIndex holds -1 only while the items are read; the int that follows the array
        // then replaces it.
        12 -> with(ParcelableRouteGroup()) {
            selectedIndex = -1
            // A null array becomes an empty one, so items is never null after this branch.
            val parcelables = parcel.readParcelableArray(ParcelableRouteItem::class.java.classLoader)
                ?: emptyArray()
            // Entries that are not ParcelableRouteItem, null slots included, are dropped, so items
            // can be shorter than the written array. Each kept item gets its group pointed back at
            // this instance.
            val routeItems = parcelables
                .mapNotNull { parcelable ->
                    (parcelable as? ParcelableRouteItem)?.also { item ->
                        item.group = this
                    }
                }
                .toTypedArray()
            items = routeItems
            selectedIndex = parcel.readInt()
            details = parcel.readParcelable(ParcelableRecordThirteen::class.java.classLoader)
            // Each map is read and then passed through ConfigMapFactory.convertMap, and a null map
            // leaves the field null. extras must be read before metadata to match the write order.
            extras = ParcelableMapReader.readHashMap(parcel)?.let(ConfigMapFactory::convertMap)
            metadata = ParcelableMapReader.readHashMap(parcel)?.let(ConfigMapFactory::convertMap)
            this
        }
        13 -> ParcelableRecordThirteen(parcel)
        14 -> ParcelableRecordFourteen(parcel)
        15 -> ParcelableRecordFifteen(parcel)
        16 -> with(FlexLayoutParams(-2, -2)) {
            flexGrow = 0f
            flexShrink = 1f
            alignSelf = -1
            flexBasisPercent = -1f
            maxWidth = 16777215
            maxHeight = 16777215
            // The stream order is four flex values, then min and max sizes, then the wrap flag as
            // a single byte, then margins in bottom, left, right, top order.
            flexGrow = parcel.readFloat()
            flexShrink = parcel.readFloat()
            alignSelf = parcel.readInt()
            flexBasisPercent = parcel.readFloat()
            minWidth = parcel.readInt()
            minHeight = parcel.readInt()
            maxWidth = parcel.readInt()
            maxHeight = parcel.readInt()
            // Any nonzero byte counts as true.
            wrapBefore = parcel.readByte().toInt() != 0
            bottomMargin = parcel.readInt()
            leftMargin = parcel.readInt()
            rightMargin = parcel.readInt()
            topMargin = parcel.readInt()
            // Height is read before width, the reverse of the (width, height) order used by the
            // constructor call above.
            height = parcel.readInt()
            width = parcel.readInt()
            this
        }
        17 -> with(ParcelableIntPair()) {
            first = parcel.readInt()
            second = parcel.readInt()
            this
        }
        // Defaults are assigned first; the reads below then replace fields in stream order,
        // starting with id.
        18 -> with(ParcelableBadgeState(0)) {
            alpha = 255
            number = -2
            maxCharacterCount = -2
            maxNumber = -2
            visible = true
            id = parcel.readInt()
            // Each readSerializable result is cast to Int?, so a value written as null stays null.
            // A serialized value of any other type throws ClassCastException.
            backgroundColor = parcel.readSerializable() as Int?
            textColor = parcel.readSerializable() as Int?
            textAppearanceResId = parcel.readSerializable() as Int?
            textAppearanceWithTextResId = parcel.readSerializable() as Int?
            shapeAppearanceResId = parcel.readSerializable() as Int?
            shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
            shapeAppearanceWithTextResId = parcel.readSerializable() as Int?
            alpha = parcel.readInt()
            text = parcel.readString()
            number = parcel.readInt()
            maxCharacterCount = parcel.readInt()
            maxNumber = parcel.readInt()
            contentDescription = parcel.readString()
            contentDescriptionNumberless = parcel.readString()
            // This is a bare int slot, unlike the serialized nullable values written around it, so
            // it must not be read with readSerializable.
            contentDescriptionQuantityStrings = parcel.readInt()
            // The boxed reads resume here. visible and autoAdjustToBounds come back as Boolean?
            // and numberLocale as Locale?, each null if written as null.
            gravity = parcel.readSerializable() as Int?
            badgeWidth = parcel.readSerializable() as Int?
            badgeHeight = parcel.readSerializable() as Int?
            badgeWithTextWidth = parcel.readSerializable() as Int?
            badgeWithTextHeight = parcel.readSerializable() as Int?
            horizontalOffsetWithoutText = parcel.readSerializable() as Int?
            verticalOffsetWithoutText = parcel.readSerializable() as Int?
            horizontalOffsetWithText = parcel.readSerializable() as Int?
            verticalOffsetWithText = parcel.readSerializable() as Int?
            additionalHorizontalOffset = parcel.readSerializable() as Int?
            visible = parcel.readSerializable() as Boolean?
            numberLocale = parcel.readSerializable() as Locale?
            autoAdjustToBounds = parcel.readSerializable() as Boolean?
            this
        }
        // The constructor consumes its own fields first. value is read after them with readValue,
        // which reads a type tag before the value, and the result is cast to Int?.
        19 -> with(ParcelableValueHolder(parcel)) {
            value = parcel.readValue(ParcelableValueHolder::class.java.classLoader) as Int?
            this
        }
        // The four parcelables go into locals because the stream order (start, end, openAt,
        // validator, then an int) differs from the constructor's argument order, where validator
        // comes before openAt.
        20 -> {
            val start = parcel.readParcelable<o_2>(o_2::class.java.classLoader)
            val end = parcel.readParcelable<o_2>(o_2::class.java.classLoader)
            val openAt = parcel.readParcelable<o_2>(o_2::class.java.classLoader)
            val validator = parcel.readParcelable<b_2>(b_2::class.java.classLoader)
            c_2(start, end, validator, openAt, parcel.readInt())
        }
        21 -> d_2(parcel.readLong())
        22 -> o_2.a(parcel.readInt(), parcel.readInt())
        23 -> g_2(parcel)
        // A nullable number is preceded by a presence int: [1, 42] yields 42 and consumes two
        // ints, while [0] yields null and consumes one. Nullable booleans test a second int, so
        // [1, 0] yields false, [1, 5] yields true and [0] yields null.
        24 -> BankAccountModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        // These are three plain reads with no presence ints.
        25 -> BankDropdownModel(parcel.readInt(), parcel.readString(), parcel.readInt())
        // The two string lists come from createStringArrayList, which reads its own length from
        // the stream. The int list is written by hand as a presence int, a size, then that many
        // ints.
        26 -> Driver(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // A size of 0 gives an empty list, which differs from the null produced when the
                // presence int is 0. A negative size throws IllegalArgumentException from the
                // ArrayList constructor.
                val size = parcel.readInt()
                ArrayList<Int>(size).also { values ->
                    repeat(size) { values.add(parcel.readInt()) }
                }
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
        )
        // Nullable ints follow the same presence-int rule. The plain boolean in the middle is a
        // bare int with no flag before it, where any nonzero value means true.
        27 -> Vehicle(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // Each element is read with readSerializable, so entries can be null even when the
                // list itself is present.
                val size = parcel.readInt()
                ArrayList<Serializable?>(size).also { values ->
                    repeat(size) { values.add(parcel.readSerializable()) }
                }
            } else {
                null
            }
        )
        // The three enums are written by name. A null name throws NullPointerException at !!, and
        // a name with no matching constant throws IllegalArgumentException from valueOf.
        28 -> AddaModel(
            BookingStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            LoadingWindow.valueOf(parcel.readString()!!),
            PaymentWindow.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readInt().let { size ->
                ArrayList<ShipmentLocationsResponseDto>(size).also { shipmentLocations ->
                    repeat(size) {
                        // The location list has no presence flag, because its size is read
                        // unconditionally, so the list is never null and a size of 0 gives an
                        // empty list. Each element is decoded in place by the DTO's own CREATOR
                        // from the same parcel.
                        shipmentLocations.add(ShipmentLocationsResponseDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )
        else -> LoadsDto(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * This must pair each kind with the same class as createFromParcel. The unchecked cast
     * succeeds because JVM arrays are covariant, but the array keeps its element type, so storing
     * another class in it throws ArrayStoreException. For example, newArray(3) with kind 25 gives
     * three null BankDropdownModel slots.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelableRecordOne>(size)
        1 -> arrayOfNulls<AddaFragmentComponentEntry>(size)
        2 -> arrayOfNulls<ParcelableRecordThree>(size)
        3 -> arrayOfNulls<ParcelableRecordFour>(size)
        4 -> arrayOfNulls<ParcelableRecordFive>(size)
        5 -> arrayOfNulls<ParcelableRecordSix>(size)
        6 -> arrayOfNulls<ParcelableTokenBase>(size)
        7 -> arrayOfNulls<ParcelableTimeRange>(size)
        8 -> arrayOfNulls<ParcelableRecordEight>(size)
        9 -> arrayOfNulls<ParcelableRecordNine>(size)
        10 -> arrayOfNulls<ParcelableRecordTen>(size)
        11 -> arrayOfNulls<ParcelableRecordEleven>(size)
        12 -> arrayOfNulls<ParcelableRouteGroup>(size)
        13 -> arrayOfNulls<ParcelableRecordThirteen>(size)
        14 -> arrayOfNulls<ParcelableRecordFourteen>(size)
        15 -> arrayOfNulls<ParcelableRecordFifteen>(size)
        16 -> arrayOfNulls<FlexLayoutParams>(size)
        17 -> arrayOfNulls<ParcelableIntPair>(size)
        18 -> arrayOfNulls<ParcelableBadgeState>(size)
        19 -> arrayOfNulls<ParcelableValueHolder>(size)
        20 -> arrayOfNulls<c_2>(size)
        21 -> arrayOfNulls<d_2>(size)
        22 -> arrayOfNulls<o_2>(size)
        23 -> arrayOfNulls<g_2>(size)
        24 -> arrayOfNulls<BankAccountModel>(size)
        25 -> arrayOfNulls<BankDropdownModel>(size)
        26 -> arrayOfNulls<Driver>(size)
        27 -> arrayOfNulls<Vehicle>(size)
        28 -> arrayOfNulls<AddaModel>(size)
        else -> arrayOfNulls<LoadsDto>(size)
    } as Array<Any?>
}
