/* Stand-in for a CameraX or Play services callback interface. */
package completer;

public interface CompleterResolver {
    Object execute(FutureCompleter completer);
}
