import com.samsung.sami.manifest.fields.Field
import com.samsung.sami.manifest.fields.FieldDescriptor
import groovy.json.JsonSlurper
import javax.measure.unit.NonSI

import static com.samsung.sami.manifest.fields.StandardFields.*

/**
 * Reads {"temp": <degrees Fahrenheit>, "location": {"lat": .., "long": ..}}.
 * TEMPERATURE has the unit Celsius, so the temperature is converted; LOCATION_AS_LAT_LONG nests
 * LATITUDE and LONGITUDE.
 */
class ExampleManifest {
    List<FieldDescriptor> getFieldDescriptors() {
        [TEMPERATURE, LOCATION_AS_LAT_LONG]
    }

    List<Field> normalize(String input) {
        def json = new JsonSlurper().parseText(input)
        [new Field(TEMPERATURE, NonSI.FAHRENHEIT, json.temp as Double),
         new Field(LOCATION_AS_LAT_LONG,
                   new Field(LATITUDE, json.location.lat as Double),
                   new Field(LONGITUDE, json.location.long as Double))]
    }
}
