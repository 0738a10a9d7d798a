package provider

/** A deferred value: invoke() builds it (used as the initializer of lazy fields). */
interface ConfirmationRequest : () -> Any?
