package app.profiles.ui;

import B7.B_2;

import O7.a_2;

import W.W_2;

import app.model.Comment;

/**
 * Loads a comment into the id, editing and text holders that SubmitAction's edit branch reads,
 * when both are given the same holders.
 */
public final class ApplyValueAction implements a_2 {
   public final Comment comment;
   public final W_2 selectedId;
   public final W_2 isEditing;
   public final W_2 text;

   // Puts the comment into edit mode
   private static Object startEditing(Comment comment, W_2 selectedId, W_2 isEditing, W_2 text) {
      selectedId.setValue(comment.id);
      isEditing.setValue(true);
      text.setValue(comment.commentText);
      return B_2.a;
   }

   @Override
   public final Object invoke() {
      return startEditing(this.comment, this.selectedId, this.isEditing, this.text);
   }

   public ApplyValueAction(Comment comment, W_2 selectedId, W_2 isEditing, W_2 text) {
      super();
      this.comment = comment;
      this.selectedId = selectedId;
      this.isEditing = isEditing;
      this.text = text;
   }
}
