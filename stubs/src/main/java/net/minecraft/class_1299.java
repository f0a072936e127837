// Stand-in for Minecraft's EntityType: its string holds the id.
package net.minecraft;

public record class_1299(String id) {}
