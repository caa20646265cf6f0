/*
 * Every name starts empty, so callers set the ones that get read; CityLoadTask reads only pName.
 */
package cityconfig

/**
 * The JSON field names of the address tree: id, name and children of the province (p), city (c)
 * and area (a) levels.
 */
class TreeFieldConfig(val fields: TreeFieldConfigBuilder) {
    class TreeFieldConfigBuilder {
        var pId = ""
        var pName = ""
        var pSub = ""
        var cId = ""
        var cName = ""
        var cSub = ""
        var aId = ""
        var aName = ""
    }
}
