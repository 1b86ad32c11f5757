/*
 * Holds a JSON response, decoded by Moshi's generated adapters, that lists document comments, and
 * lets it and every nested type travel through an Android Parcel. The response carries a context
 * string, a count and a nullable list of Value records. Each Value holds the comment text,
 * identifiers, string timestamps, an optional Employee and optional lists of CommentTo and
 * FactDocumentCommentFileInfo. Each writeToParcel writes its nested objects inline by calling
 * their own writeToParcel, and each CREATOR reads them back by calling the nested CREATOR. A
 * Parcel is read by position with no keys, so every reader must consume fields in exactly the
 * order its writer produced them.
 */
package kz.talvalin.documentPreview.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocCommentResponse(
    @Json(name = "@odata.context")
    val odataContext: String?,
    @Json(name = "@odata.count")
    val odataCount: Int?,
    @Json(name = "value")
    val value: List<Value>?
) : Parcelable {

    // Nullable values and lists are preceded by a presence flag: 0 = null, 1 = present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so strings need no presence
        // flag; an Int cannot be written as null, which is why odataCount gets one.
        dest.writeString(odataContext)
        // For example, a null count writes [0] and a count of 5 writes [1, 5].
        if (odataCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odataCount)
        }
        // The list layout is flag, size, then each item's fields back to back; two items give 1,
        // 2, item0, item1. An empty list writes 1, 0 and reads back as an empty list, not as null.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value.size)
            for (item in value) {
                // Items are written directly, not through writeParcelable, so no class name goes
                // into the parcel and the reader must already know to use Value.CREATOR.
                item.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Zero means none of these objects carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One comment entry; its parcel layout is fixed by the field order in writeToParcel below.
     */
    @JsonClass(generateAdapter = true)
    data class Value(
            @Json(name = "Comment")
        val comment: String?,
            @Json(name = "CommentTo")
        val commentTo: List<CommentTo>?,
            @Json(name = "CompanyId")
        val companyId: String?,
            @Json(name = "CreatedOn")
        val createdOn: String?,
            @Json(name = "Employee")
        val employee: Employee?,
            @Json(name = "FactDocumentCommentFileInfo")
        val factDocumentCommentFileInfo: List<FactDocumentCommentFileInfo>?,
            @Json(name = "FactDocumentCommentId")
        val factDocumentCommentId: String?,
            @Json(name = "FactDocumentId")
        val factDocumentId: String?,
            @Json(name = "LastUpdatedOn")
        val lastUpdatedOn: String?
    ) : Parcelable {

        /**
         * This write order is the contract for Value.CREATOR.createFromParcel; adding or
         * reordering a field needs the same change there, or every later field is read from the
         * wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(comment)
            if (commentTo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(commentTo.size)
                for (to in commentTo) {
                    to.writeToParcel(dest, flags)
                }
            }
            dest.writeString(companyId)
            dest.writeString(createdOn)
            // A single nested object uses only a flag and no size; when present, Employee's five
            // strings follow directly.
            if (employee == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                employee.writeToParcel(dest, flags)
            }
            // Same flag, size and items layout as commentTo, with four strings per item.
            if (factDocumentCommentFileInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(factDocumentCommentFileInfo.size)
                for (info in factDocumentCommentFileInfo) {
                    info.writeToParcel(dest, flags)
                }
            }
            dest.writeString(factDocumentCommentId)
            dest.writeString(factDocumentId)
            dest.writeString(lastUpdatedOn)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JsonClass(generateAdapter = true)
        data class CommentTo(
                @Json(name = "EmployeeId")
            val employeeId: String?,
                @Json(name = "FirstName")
            val firstName: String?,
                @Json(name = "LastName")
            val lastName: String?,
                @Json(name = "MiddleName")
            val middleName: String?,
                @Json(name = "PositionName")
            val positionName: String?
        ) : Parcelable {

            /**
             * Five strings with no flags; nulls survive because writeString and readString carry
             * them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(employeeId)
                dest.writeString(firstName)
                dest.writeString(lastName)
                dest.writeString(middleName)
                dest.writeString(positionName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CommentTo> {
                    // Constructor arguments are positional, so these reads must match the write
                    // order of employeeId, firstName, lastName, middleName, positionName; swapping
                    // two lines would silently swap names.
                    override fun createFromParcel(parcel: Parcel): CommentTo {
                        return CommentTo(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    // Parcelable.Creator requires this to build typed arrays; the slots start as
                    // null.
                    override fun newArray(size: Int): Array<CommentTo?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Same fields and parcel layout as CommentTo, but a separate type with its own CREATOR, so
         * each list or field decodes to its declared class.
         */
        @JsonClass(generateAdapter = true)
        data class Employee(
                @Json(name = "EmployeeId")
            val employeeId: String?,
                @Json(name = "FirstName")
            val firstName: String?,
                @Json(name = "LastName")
            val lastName: String?,
                @Json(name = "MiddleName")
            val middleName: String?,
                @Json(name = "PositionName")
            val positionName: String?
        ) : Parcelable {

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(employeeId)
                dest.writeString(firstName)
                dest.writeString(lastName)
                dest.writeString(middleName)
                dest.writeString(positionName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Employee> {
                    override fun createFromParcel(parcel: Parcel): Employee {
                        return Employee(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Employee?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class FactDocumentCommentFileInfo(
                @Json(name = "Extension")
            val extension: String?,
                @Json(name = "FactDocumentCommentFileId")
            val factDocumentCommentFileId: String?,
                @Json(name = "FileName")
            val fileName: String?,
                @Json(name = "StorageId")
            val storageId: String?
        ) : Parcelable {

            /**
             * Four strings in the order the CREATOR below reads them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(extension)
                dest.writeString(factDocumentCommentFileId)
                dest.writeString(fileName)
                dest.writeString(storageId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<FactDocumentCommentFileInfo> {
                    // The reads follow writeToParcel: extension, factDocumentCommentFileId,
                    // fileName, storageId.
                    override fun createFromParcel(parcel: Parcel): FactDocumentCommentFileInfo {
                        return FactDocumentCommentFileInfo(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<FactDocumentCommentFileInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Value> {
                // Reads in the order Value.writeToParcel writes: comment, commentTo, companyId,
                // createdOn, employee, file info, then the three trailing strings.
                override fun createFromParcel(parcel: Parcel): Value {
                    val comment = parcel.readString()
                    // Reading the flag consumes one int; when it is 0 no size follows, so the next
                    // read is companyId.
                    val commentTo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The size read here sets both the loop count and the capacity; it must
                        // equal the number of items written, or the following fields shift.
                        val list = ArrayList<CommentTo>(size)
                        for (i in 0 until size) {
                            list.add(CommentTo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val companyId = parcel.readString()
                    val createdOn = parcel.readString()
                    // The flag is read first and Employee's five strings only when it is nonzero,
                    // matching the write side.
                    val employee = if (parcel.readInt() == 0) null else Employee.CREATOR.createFromParcel(parcel)
                    // Same flag, size and items pattern as commentTo, calling
                    // FactDocumentCommentFileInfo.CREATOR for each item.
                    val factDocumentCommentFileInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<FactDocumentCommentFileInfo>(size)
                        for (i in 0 until size) {
                            list.add(FactDocumentCommentFileInfo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val factDocumentCommentId = parcel.readString()
                    val factDocumentId = parcel.readString()
                    val lastUpdatedOn = parcel.readString()
                    return Value(
                        comment,
                        commentTo,
                        companyId,
                        createdOn,
                        employee,
                        factDocumentCommentFileInfo,
                        factDocumentCommentId,
                        factDocumentId,
                        lastUpdatedOn
                    )
                }

                // Required by Parcelable.Creator; returns an array of nulls of the requested
                // length.
                override fun newArray(size: Int): Array<Value?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocCommentResponse> {
            override fun createFromParcel(parcel: Parcel): DocCommentResponse {
                val odataContext = parcel.readString()
                // The flag is read first and the count is read only when the flag is nonzero; for
                // [1, 5] this yields 5, and for [0] it yields null and reads nothing more.
                val odataCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val value = if (parcel.readInt() == 0) {
                    null
                } else {
                    // With the flag set, the next int is the number of Value records, each decoded
                    // in turn by Value.CREATOR.
                    val size = parcel.readInt()
                    val list = ArrayList<Value>(size)
                    for (i in 0 until size) {
                        list.add(Value.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Rebuilds the response with the same three fields that writeToParcel wrote, in
                // the same order.
                return DocCommentResponse(odataContext, odataCount, value)
            }

            // Used by the platform to create typed arrays of responses; every slot starts as null.
            override fun newArray(size: Int): Array<DocCommentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
