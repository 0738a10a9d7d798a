package app.recording;

public interface StateListener {

    void onChanged(String val, boolean val2);
}
