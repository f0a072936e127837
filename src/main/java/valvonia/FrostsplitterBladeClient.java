/*
 * Client-only Fabric entry point; its client initialisation hook runs but performs no work.
 */
package valvonia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FrostsplitterBladeClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

    }
}
