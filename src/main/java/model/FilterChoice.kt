package model

/**
 * The removable filter chip that DispatchingFunctionAdapter kind 21 resets, by kind.
 */
sealed interface FilterChoice

interface PrimaryChoice : FilterChoice

interface SecondaryChoice : FilterChoice

interface TertiaryChoice : FilterChoice

/** What the list page's pickers (kinds 24 to 26, 28) hand on. */
interface PickedItem

interface PickedOption

interface PickedEntry

interface UserEntry
