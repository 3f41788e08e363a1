// Stand-in for the maker's annotation of the same name, which is not fetched here. It marks a value
// interface and triggers no code generation: the Immutable* sources beside each interface are checked in.
package org.apache.polaris.immutables;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface PolarisImmutable {}
