package fun.vampire.client.client.mixin;

import fun.vampire.client.client.ClientClient;
import fun.vampire.client.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow protected abstract void method_19325(float yaw, float pitch);

    // Override camera rotation AFTER the real setup() so yaw/pitch is correct
    @Inject(method = "method_19321", at = @At("RETURN"))
    private void onSetup(class_1937 level, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        if (ConfigManager.getConfig().perspectiveActive) {
            // Apply the free-look rotation
            this.method_19325(ClientClient.perspectiveYaw, ClientClient.perspectivePitch);
        }
    }
}
