// Stand-in for DataFixerUpper's MapCodec: a plain type.
package com.mojang.serialization;

public class MapCodec<A> {
}
