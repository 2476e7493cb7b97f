package event

/** Posted when a word run ends: restart goes through the words again, otherwise the page finishes. */
class RestartEvent(val restart: Boolean)
