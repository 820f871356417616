/*
 * Declares a public class with no fields, constructors or methods.
 */
package app.weather.ui;

public class EmptyPlaceholder {
}
