// Stand-in for NeoForge's KeyConflictContext (stubs/).
package net.neoforged.neoforge.client.settings;

public enum KeyConflictContext implements IKeyConflictContext { IN_GAME }
