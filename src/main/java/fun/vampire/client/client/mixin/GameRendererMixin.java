package fun.vampire.client.client.mixin;

import fun.vampire.client.client.ClientClient;
import fun.vampire.client.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public abstract class GameRendererMixin {

    @Inject(method = "method_3198", at = @At("HEAD"), cancellable = true)
    private void onBobHurt(class_4587 poseStack, float partialTick, CallbackInfo ci) {
        if (ConfigManager.getConfig().noHurtCamActive) {
            ci.cancel();
        }
    }

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Float> cir) {
        if (ClientClient.zoomKey.method_1434()) {
            cir.setReturnValue(cir.getReturnValue() / ConfigManager.getConfig().zoomLevel);
        }
    }
}
