/*
 * Holds one workflow record that Moshi decodes from JSON (keys such as "Id" and "Steps") and makes
 * it Parcelable, so it can travel inside a Parcel. writeToParcel writes the fields in declaration
 * order, and each nullable field except id is preceded by a 0/1 presence flag.
 * Creator.createFromParcel reads the fields back in the same order, so the two methods must change
 * together. The nested employee, template and steps are written by their own writeToParcel and
 * read by their own CREATOR.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import kz.talvalin.documentPreview.workflow.Step
import kz.talvalin.documentPreview.workflow.WorkflowTemplate
import kz.talvalin.documentPreview.workflowZUP.Employee

@JsonClass(generateAdapter = true)
data class WorkflowInternal(
  @Json(name = "Id")
  val id: String?,
  @Json(name = "IsSign")
  val isSign: Boolean?,
  @Json(name = "IsParallel")
  val isParallel: Boolean?,
  @Json(name = "IsFinished")
  val isFinished: Boolean?,
  @Json(name = "IsCanceled")
  val isCanceled: Boolean?,
  @Json(name = "IsStarted")
  val isStarted: Boolean?,
  @Json(name = "IsPrivate")
  val isPrivate: Boolean?,
  @Json(name = "Employee")
  val employee: Employee?,
  @Json(name = "WorkflowTemplate")
  val workflowTemplate: WorkflowTemplate?,
  @Json(name = "Steps")
  val steps: List<Step>?
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // Booleans use two ints: a presence flag (0 means null) and then the value. True is written as
    // 1,1, false as 1,0 and null as a single 0.
    if(isSign == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isSign) 1 else 0)
    }
    if(isParallel == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isParallel) 1 else 0)
    }
    if(isFinished == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isFinished) 1 else 0)
    }
    if(isCanceled == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isCanceled) 1 else 0)
    }
    if(isStarted == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isStarted) 1 else 0)
    }
    if(isPrivate == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isPrivate) 1 else 0)
    }
    // Nested objects write their own fields right after the flag, so the reader must use the
    // matching CREATOR to keep the parcel position aligned.
    if(employee == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      employee.writeToParcel(dest,flags)
    }
    if(workflowTemplate == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      workflowTemplate.writeToParcel(dest,flags)
    }
    if(steps == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      // The size comes before the elements so the reader knows how many Step records to read. An
      // empty list writes 1,0 and reads back as an empty list, not null.
      dest.writeInt(steps.size)
      steps.forEach {
        it.writeToParcel(dest,flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<WorkflowInternal> {
      /**
       * Named arguments are evaluated in the order written here. That order must match
       * writeToParcel, because every readInt advances the parcel.
       */
      override fun createFromParcel(source: Parcel) = WorkflowInternal(
          id = source.readString(),
      isSign = if(source.readInt() == 0) null else source.readInt() != 0,
        isParallel = if(source.readInt() == 0) null else source.readInt() != 0,
        isFinished = if(source.readInt() == 0) null else source.readInt() != 0,
        isCanceled = if(source.readInt() == 0) null else source.readInt() != 0,
        isStarted = if(source.readInt() == 0) null else source.readInt() != 0,
        isPrivate = if(source.readInt() == 0) null else source.readInt() != 0,
        employee = if (source.readInt() == 0) null else Employee.CREATOR.createFromParcel(source),
        workflowTemplate = if (source.readInt() == 0) null else WorkflowTemplate.CREATOR.createFromParcel(source),
        steps = if(source.readInt() == 0) null else ArrayList<Step>().apply {
          source.readInt().also { size ->
          for(i in 0 until size) add(Step.CREATOR.createFromParcel(source))
          }
        }
      )

      override fun newArray(size: Int): Array<WorkflowInternal?> =
          arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkflowInternal> = Creator()
  }
}
