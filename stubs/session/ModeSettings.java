package session;

public class ModeSettings {
    public int mode;
}
