/* Stand-in for firebase-encoders' protobuf tag (AtProtobuf) that ML Kit's encoders attach to fields; compile-only: no job reaches it. */
package app.scan;

public class Tag {
    public Tag(Object... args) { }
}
