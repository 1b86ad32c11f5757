package kz.talvalin.preview.data.dto.workflowZUP

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import parcelable.IndexedParcelableCreator

/**
 * Статус WorkFlow
 * @property id int? Идентификатор статуса
 * @property name String? Наименование статуса
 * @property icon String? Иконка статуса
 * @property color String? Цвет статуса.
 * @property systemWorkFlowStatusEnum int? Статус WorkFlow
 */
@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "Icon")
    val icon: String?,
    @Json(name = "Color")
    val color: String?,
    @Json(name = "SystemWorkFlowStatusEnum")
    val systemWorkFlowStatusEnum: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Int is written as a 0/1 flag, followed by the value only when present. id 7
     * writes 1 then 7, and a null id writes just 0. Readers must follow this exact field order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(color)
        if (systemWorkFlowStatusEnum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(systemWorkFlowStatusEnum)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = IndexedParcelableCreator(11)
    }
}
