package ui.contextmenu
