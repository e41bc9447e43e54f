// Stand-in for Architectury's Platform (stubs/): the game dir's config/.
package dev.architectury.platform;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public class Platform {
    public static Path getConfigFolder() { return Minecraft.getInstance().gameDirectory.toPath().resolve("config"); }
}
