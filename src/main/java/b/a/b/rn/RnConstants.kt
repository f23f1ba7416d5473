/*
 * Declares an empty class with no members or behaviour.
 */
package b.a.b.rn

class RnConstants
