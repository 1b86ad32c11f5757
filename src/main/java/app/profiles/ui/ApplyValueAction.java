/*
 * Wraps one comment and three MutableState holders as a no-argument callback; invoking it switches
 * the shared editing state to that comment.
 */
package app.profiles.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.model.Comment;

public final class ApplyValueAction implements Function0 {
   public final Comment comment;
   public final MutableState selectedId;
   public final MutableState isEditing;
   public final MutableState text;

   // Puts the comment into edit mode
   private static Object startEditing(Comment comment, MutableState selectedId, MutableState isEditing, MutableState text) {
      // Sets the selected id and copies the comment's current text into text, so the input starts
      // from the existing wording while isEditing is true.
      selectedId.setValue(comment.getId());
      isEditing.setValue(true);
      text.setValue(comment.getComment());
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      return startEditing(this.comment, this.selectedId, this.isEditing, this.text);
   }

   public ApplyValueAction(Comment comment, MutableState selectedId, MutableState isEditing, MutableState text) {
      super();
      this.comment = comment;
      this.selectedId = selectedId;
      this.isEditing = isEditing;
      this.text = text;
   }
}
