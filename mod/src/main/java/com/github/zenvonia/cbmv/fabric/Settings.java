package com.github.zenvonia.cbmv.fabric;

/**
 * The mod's options, as config/cbmv.json holds them; all on by default, since bringing the old behaviour
 * back is what the mod is installed for.
 */
public class Settings {
    /**
     * Keys absent from the file keep these defaults under Gson.
     */
    public boolean villagerOldOffers = true;
    public boolean oldRaid = true;
    public boolean oldWitchDropIfRaider = true;
}
