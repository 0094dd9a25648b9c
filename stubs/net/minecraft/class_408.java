// Stand-in for Minecraft's ChatScreen.
package net.minecraft;

import java.util.List;

public class class_408 extends class_437 {
    /**
     * Always holds exactly one new text field, unlike Minecraft, whose screen fills its children
     * during init.
     */
    private final List<class_364> children = List.of(new class_342());

    public List<class_364> method_25396() { return children; }
}
