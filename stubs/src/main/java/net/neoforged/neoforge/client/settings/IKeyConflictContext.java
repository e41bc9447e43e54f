// Stand-in for NeoForge's IKeyConflictContext (stubs/): the launcher acts on keys only
// while no screen is open, which is what IN_GAME asks.
package net.neoforged.neoforge.client.settings;

public interface IKeyConflictContext {
}
