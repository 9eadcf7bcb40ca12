// Stand-in for Fabric's ModInitializer: the `main` entrypoint that the loader stand-in starts.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
