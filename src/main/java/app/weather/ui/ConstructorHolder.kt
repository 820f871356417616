/*
 * Class with only a private constructor, so no code outside it can create an instance.
 */
package app.weather.ui

class ConstructorHolder private constructor()
