/*
 * The hook sits on method_25420 of the base class_437, so it runs for every such screen. Only
 * instances of class_526 are changed: they get vampire_bg.png stretched to their full size, and
 * the original method is skipped. All other screens fall through to the normal code.
 */
package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public class SelectWorldScreenMixin {

    private static final class_2960 CUSTOM_BG = class_2960.method_60655("client", "textures/vampire_bg.png");

    @Inject(method = "method_25420", at = @At("HEAD"), cancellable = true)
    private void onRenderBackground(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is unrelated to class_526 at
        // compile time. At runtime, this is the target screen.
        if ((Object) this instanceof class_526) {
            class_437 screen = (class_437) (Object) this;

            // Texture size equals draw size, so the whole image maps onto the screen at any
            // resolution, for example 854×480.
            graphics.method_25290(
                    class_10799.field_56883,
                    CUSTOM_BG,
                    0, 0,
                    0, 0,
                    screen.field_22789,
                    screen.field_22790,
                    screen.field_22789,
                    screen.field_22790
            );


            // Cancelling only inside the branch keeps the original background for every other
            // screen.
            ci.cancel();
        }
    }
}
