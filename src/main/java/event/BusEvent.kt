package event

/** Event posted on the app's EventBus. */
class BusEvent
