package app.profiles.ui;

import B7.B_2;

import O7.a_2;
import O7.k_2;
import O7.n_2;

import W.W_2;

public final class SubmitAction implements a_2 {
   public final n_2 onEdit;
   public final k_2 onSubmit;
   public final W_2 inputText;
   public final W_2 editingId;
   public final W_2 isEditing;

   // Saves a pending edit, or submits new text; non-empty input only
   private static Object submit(k_2 onSubmit, W_2 inputText, n_2 onEdit, W_2 editingId, W_2 isEditing) {
      boolean hasInputText;
      if (((String) inputText.getValue()).length() > 0) {
         hasInputText = true;
      } else {
         hasInputText = false;
      }

      String currentId = (String) editingId.getValue();
      // The edit path needs all three: editing flag, non-empty text and a non-null id. Editing
      // with a null id does nothing and keeps the text.
      if ((Boolean) isEditing.getValue() && hasInputText && currentId != null) {
         // Editing is cleared before onEdit runs; id and text are cleared only after it returns.
         isEditing.setValue(false);
         onEdit.invoke(currentId, inputText.getValue());
         editingId.setValue(null);
         inputText.setValue("");
      } else if (!(Boolean) isEditing.getValue() && hasInputText) {
         onSubmit.invoke(inputText.getValue());
         inputText.setValue("");
      }

      return B_2.a;
   }

   @Override
   public final Object invoke() {
      return submit(this.onSubmit, this.inputText, this.onEdit, this.editingId, this.isEditing);
   }

   public SubmitAction(n_2 onEdit, k_2 onSubmit, W_2 inputText, W_2 editingId, W_2 isEditing) {
      super();
      this.onEdit = onEdit;
      this.onSubmit = onSubmit;
      this.inputText = inputText;
      this.editingId = editingId;
      this.isEditing = isEditing;
   }
}
