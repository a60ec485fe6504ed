// Annotation stand-in: NotNull.
package org.jetbrains.annotations;

public @interface NotNull
{
}
