package app.digitize2
