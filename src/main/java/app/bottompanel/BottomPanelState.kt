package app.bottompanel

/** The state of the bottom panel that ScreenContent kind 3 draws (g5.o_2.g); it holds nothing. */
class BottomPanelState
