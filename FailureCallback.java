package app.callbacks;
public interface FailureCallback { void onFailure(String... m); void onSuccess(String... m); }
