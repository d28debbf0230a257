/* Stand-in for the Flutter embedding, which no registry serves: ActivityPluginBinding. */
package u5;

public interface b_2 {
}
