/*
 * An empty class; ParameterBuildersTest passes an instance of it to the ObjectBuilderHelper
 * constructor for HMAC parameters.
 */
package app.common;

public final class SchemaOptions {
}
