/*
 * Rebuilds a StepDocumentInfoResponse from a Parcel by reading header, description, then a
 * presence flag and, unless that flag is 0, the Payload, in writeToParcel's order.
 */
package kz.talvalin.preview.data.dto.workflowZUP

import android.os.Parcel
import android.os.Parcelable

class StepDocumentInfoResponseCreator : Parcelable.Creator<StepDocumentInfoResponse> {
	override fun createFromParcel(source: Parcel): StepDocumentInfoResponse =
		StepDocumentInfoResponse(
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) {
				null
			} else {
				StepDocumentInfoResponse.Payload.CREATOR.createFromParcel(source)
			},
		)

	override fun newArray(size: Int): Array<StepDocumentInfoResponse?> = arrayOfNulls(size)
}
