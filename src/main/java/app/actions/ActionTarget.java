/*
 * Common type of singleton targets such as External and Profile. Companion is
 * ActionTargetCompanion.INSTANCE.
 */
package app.actions;

public interface ActionTarget {
   ActionTargetCompanion Companion = ActionTargetCompanion.INSTANCE;
}
