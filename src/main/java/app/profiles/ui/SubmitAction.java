/*
 * Handles the submit action of a text input shared between creating and editing: invoking it reads
 * the MutableState holders, calls onEdit with the edited id and text or onSubmit with new text,
 * then resets the holders.
 */
package app.profiles.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class SubmitAction implements Function0 {
   public final Function2 onEdit;
   public final Function1 onSubmit;
   public final MutableState inputText;
   public final MutableState editingId;
   public final MutableState isEditing;

   // Saves a pending edit, or submits new text; non-empty input only
   private static Object submit(Function1 onSubmit, MutableState inputText, Function2 onEdit, MutableState editingId, MutableState isEditing) {
      boolean hasInputText;
      // A null input value makes length() throw NullPointerException; empty text sets hasInputText
      // false and nothing is sent.
      if (((String) inputText.getValue()).length() > 0) {
         hasInputText = true;
      } else {
         hasInputText = false;
      }

      String currentId = (String) editingId.getValue();
      // If isEditing is true but editingId is null, neither branch runs and the text is kept.
      if ((Boolean) isEditing.getValue() && hasInputText && currentId != null) {
         isEditing.setValue(false);
         // onEdit receives the id and text as arguments, so clearing them afterwards does not
         // change what it gets.
         onEdit.invoke(currentId, inputText.getValue());
         editingId.setValue(null);
         inputText.setValue("");
      } else if (!(Boolean) isEditing.getValue() && hasInputText) {
         onSubmit.invoke(inputText.getValue());
         inputText.setValue("");
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      return submit(this.onSubmit, this.inputText, this.onEdit, this.editingId, this.isEditing);
   }

   public SubmitAction(Function2 onEdit, Function1 onSubmit, MutableState inputText, MutableState editingId, MutableState isEditing) {
      super();
      this.onEdit = onEdit;
      this.onSubmit = onSubmit;
      this.inputText = inputText;
      this.editingId = editingId;
      this.isEditing = isEditing;
   }
}
