package fun.vampire.client.client.mixin;

import fun.vampire.client.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2874;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_765.class)
public abstract class LightTextureMixin {

    @Inject(method = "method_23284", at = @At("HEAD"), cancellable = true)
    private static void onGetDimensionBrightness(class_2874 dimensionType, int lightLevel, CallbackInfoReturnable<Float> cir) {
        if (ConfigManager.getConfig().fullbrightActive) {
            cir.setReturnValue(1.0f);
        }
    }

    @Inject(method = "method_62226", at = @At("HEAD"), cancellable = true)
    private static void onGetSkyDarknessBrightness(float skyDarkness, int lightLevel, CallbackInfoReturnable<Float> cir) {
        if (ConfigManager.getConfig().fullbrightActive) {
            cir.setReturnValue(1.0f);
        }
    }
}
