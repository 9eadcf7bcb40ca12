package com.github.zenvonia.comebackmyvillagers;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric entrypoint; onInitialize currently registers nothing at mod load.
 */
public class ComeBackMyVillagers implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
