package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public class JoinMultiplayerScreenMixin {
    private static final class_2960 CUSTOM_BG = class_2960.method_60655("client", "textures/vampire_bg.png");

    @Inject(method = "method_25420", at = @At("HEAD"), cancellable = true)
    private void onRenderBackground(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if ((Object)this instanceof class_500) {
            class_437 screen = (class_437)(Object)this;
            graphics.method_25290(class_10799.field_56883, CUSTOM_BG, 0, 0, 0.0F, 0.0F, 
                screen.field_22789, screen.field_22790, screen.field_22789, screen.field_22790);
            ci.cancel();
        }
    }
}
