package app.camera;

public class UseCaseGroup {
    public UseCaseGroup(Object... args) { }
}
