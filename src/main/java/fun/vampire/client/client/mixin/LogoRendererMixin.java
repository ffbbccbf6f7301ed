/*
 * Cancels class_8020's method_48210 at its head and draws the 256×256 client logo itself instead.
 * The logo is centered across screenWidth and placed 120 pixels above yOffset.
 */
package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8020;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_8020.class)
public class LogoRendererMixin {

    private static final class_2960 LOGO_TEXTURE = class_2960.method_60655("client", "textures/logo.png");

    @Inject(method = "method_48210", at = @At("HEAD"), cancellable = true)
    private void onRenderLogo(class_332 guiGraphics, int screenWidth, float alpha, int yOffset, CallbackInfo ci) {
        // Cancelling only marks the callback, so the drawing below still runs, while the target's
        // own body is skipped.
        ci.cancel();

        int logoW = 256;
        int logoH = 256;
        int logoX = (screenWidth - logoW) / 2;

        // For example, screenWidth 854 and yOffset 200 place the logo at x 299, y 80.
        int logoY = yOffset - 120;


        guiGraphics.method_25290(class_10799.field_56883, LOGO_TEXTURE, logoX, logoY, 0.0f, 0.0f, logoW, logoH, logoW, logoH);
    }
}
