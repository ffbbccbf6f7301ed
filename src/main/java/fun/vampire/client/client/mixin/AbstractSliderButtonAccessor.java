package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_357;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_357.class)
public interface AbstractSliderButtonAccessor {
    @Accessor("field_22753")
    double getValue();
}
