/* Stand-in for firebase-encoders' Protobuf annotation type; compile-only: no job reaches it. */
package app.scan;

public class TagAnnotation {
}
