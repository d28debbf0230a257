package app.base;

public class Unit {
    public static final app.base.Unit INSTANCE = new app.base.Unit();
}
