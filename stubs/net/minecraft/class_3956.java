// Stand-in for Minecraft's RecipeType (class_3956).
package net.minecraft;

public class class_3956<T> {
}
