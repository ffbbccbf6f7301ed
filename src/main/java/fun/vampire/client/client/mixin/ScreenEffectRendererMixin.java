/*
 * At the start of class_4603's static method_23070, the pose stack is translated by -0.3 on Y.
 * Whatever that method then draws through poseStack is offset.
 */
package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4603.class)
public class ScreenEffectRendererMixin {

    @Inject(method = "method_23070", at = @At("HEAD"))
    private static void onRenderFire(class_4587 poseStack, class_4597 multiBufferSource, class_1058 textureAtlasSprite, CallbackInfo ci) {
        // Applied at the head, so the offset is combined with every transform the target adds
        // afterwards.
        poseStack.method_46416(0, -0.3f, 0);
    }
}
