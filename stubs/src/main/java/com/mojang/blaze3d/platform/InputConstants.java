// Stand-in for Minecraft's InputConstants (stubs/): a key is a GLFW key code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM;

        public Key getOrCreate(int keyCode) { return new Key(this, keyCode); }
    }

    public record Key(Type type, int value) {
        public int getValue() { return value; }
    }
}
