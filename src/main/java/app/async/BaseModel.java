/*
 * Abstract base type that declares no fields, constructors or methods of its own.
 */
package app.async;

public abstract class BaseModel {
}
